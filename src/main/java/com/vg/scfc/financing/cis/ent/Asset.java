/*
 * JPA entity keyed by form number that carries only a remark.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class Asset implements java.io.Serializable {

    @Id
    private String formNo;
    private String remark;
}
