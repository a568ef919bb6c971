/*
 * JPA entity keyed by form number and person type together, holding a representative's employer
 * and position.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class RepresentativeEmployment implements java.io.Serializable {

    @Id
    private String formNo;
    @Id
    private String personType;
    private String employer;
    private String position;
}
