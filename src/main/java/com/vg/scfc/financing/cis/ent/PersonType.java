/*
 * Lookup entity that maps a string id to a person type name.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class PersonType implements java.io.Serializable {

    @Id
    private String id;
    private String name;
}
