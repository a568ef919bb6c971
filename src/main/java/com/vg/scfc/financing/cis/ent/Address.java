/*
 * JPA entity keyed by form number, holding the street, town and province of an address.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class Address implements java.io.Serializable {

    @Id
    private String formNo;
    private String street;
    private String town;
    private String province;
}
