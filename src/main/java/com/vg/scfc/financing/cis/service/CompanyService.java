/*
 * Remote lookup of the single Company tied to a form number.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Company;

import java.rmi.Remote;
import java.rmi.RemoteException;

//Company
public interface CompanyService extends Remote {

    public Company findByFormNo(String formNo) throws Exception, RemoteException;

}
