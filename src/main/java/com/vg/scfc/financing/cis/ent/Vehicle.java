/*
 * JPA entity for a vehicle line, keyed by asset number and sequence together, with a description
 * and an amount.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class Vehicle implements java.io.Serializable {

    @Id
    private String assetNo;
    @Id
    private int seq;
    private String description;
    private double amount;
}
