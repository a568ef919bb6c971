/*
 * Lookup entity that maps an integer id to an expenditure type name.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class ExpenditureType implements java.io.Serializable {

    @Id
    private int id;
    private String name;
}
