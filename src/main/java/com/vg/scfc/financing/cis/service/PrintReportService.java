/*
 * Builds JasperReports JasperPrint objects on the remote side and hands back filled reports.
 * Form-level prints cover the applicant front and back, a co-maker chosen by person type, and an
 * institution; the purchase order print uses a transaction number, and the picture print takes a
 * list of form numbers. The summary reports take a Location plus dates.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.value.PictureReport;
import com.vg.scfc.financing.commons.ent.Location;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import net.sf.jasperreports.engine.JasperPrint;

//Print Report
public interface PrintReportService extends Remote {

    public JasperPrint printApplicantFront(String formNo) throws Exception, RemoteException;

    public JasperPrint printApplicantBack(String formNo) throws Exception, RemoteException;

    public JasperPrint printCoMaker(String formNo, String personType) throws Exception, RemoteException;

    public JasperPrint printInstitution(String formNo) throws Exception, RemoteException;

    public JasperPrint printPicture(List<String> formNos) throws Exception, RemoteException;

    public JasperPrint printPurchaseOrder(String transactionNo) throws Exception, RemoteException;

    public JasperPrint printApplicantSummary(Location location, Date printDate, Date registeredDate,
            String approvedId) throws Exception, RemoteException;

    public JasperPrint printFormSummary(Location location, Date dateFrom, Date dateTo) throws Exception, RemoteException;

    /**
     * Returns PictureReport values instead of a JasperPrint, taking the same Location, print date
     * and registered date as printApplicantSummary but no approved id.
     */
    public List<PictureReport> findApplicantsForPicturePrinting(Location location, Date printDate, Date registeredDate) throws
            Exception, RemoteException;

}
