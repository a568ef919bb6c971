/*
 * JPA entity keyed by the client id, holding a name and an integer transaction mode.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class Customer implements java.io.Serializable {

    @Id
    private String id;
    private String name;
    private int transactionMode;
}
