/*
 * JPA entity for a character reference, keyed by form number and sequence together, holding a name
 * and a contact number.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class CharacterReference implements java.io.Serializable {

    @Id
    private String formNo;
    @Id
    private int seq;
    private String name;
    private String contactNo;
}
