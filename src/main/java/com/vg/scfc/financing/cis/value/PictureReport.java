/*
 * Serializable value returned to clients, giving one applicant's form number, formatted name and
 * print date.
 */
package com.vg.scfc.financing.cis.value;

import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PictureReport implements java.io.Serializable {

    private String formNo;
    private String name;
    private Date printDate;
}
