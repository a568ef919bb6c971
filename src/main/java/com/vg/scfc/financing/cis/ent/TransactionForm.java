/*
 * JPA entity for a form header, keyed by form number, that ties a client number and a location
 * code to a registration date stored without a time.
 */
package com.vg.scfc.financing.cis.ent;

import java.util.Date;
import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class TransactionForm implements java.io.Serializable {

    @Id
    private String formNo;
    private String clientNo;
    private String locationCode;
    @Temporal(TemporalType.DATE)
    private Date registeredDate;
}
