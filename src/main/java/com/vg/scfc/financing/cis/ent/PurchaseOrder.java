/*
 * JPA entity keyed by transaction number that ties one item and its amount to a form number.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class PurchaseOrder implements java.io.Serializable {

    @Id
    private String transNo;
    private String formNo;
    private String item;
    private double amount;
}
