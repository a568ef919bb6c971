/*
 * JPA entity keyed by form number, holding a company's name and address.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class Company implements java.io.Serializable {

    @Id
    private String formNo;
    private String name;
    private String address;
}
