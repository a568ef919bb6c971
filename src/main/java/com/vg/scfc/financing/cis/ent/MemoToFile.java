/*
 * JPA entity keyed by form number and sequence together, holding free memo text.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class MemoToFile implements java.io.Serializable {

    @Id
    private String formNo;
    @Id
    private int seq;
    private String memo;
}
