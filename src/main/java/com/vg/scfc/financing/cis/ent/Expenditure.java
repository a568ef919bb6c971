/*
 * JPA entity keyed by form number and expenditure type id together, holding an amount.
 */
package com.vg.scfc.financing.cis.ent;

import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class Expenditure implements java.io.Serializable {

    @Id
    private String formNo;
    @Id
    private int typeId;
    private double amount;
}
