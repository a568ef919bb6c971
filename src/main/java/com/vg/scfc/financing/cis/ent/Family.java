/*
 * JPA entity keyed by form number, person type and relation type together, naming one relative.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class Family implements java.io.Serializable {

    @Id
    private String formNo;
    @Id
    private String personType;
    @Id
    private String relationType;
    private String name;
}
