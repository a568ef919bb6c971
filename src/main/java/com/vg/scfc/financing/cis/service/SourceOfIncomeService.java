/*
 * Remote contract for SourceOfIncome records: insert and update return the object, and one record
 * is found by form number together with a person type string.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.SourceOfIncome;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SourceOfIncomeService extends Remote {

    public SourceOfIncome insert(SourceOfIncome obj) throws Exception, RemoteException;

    public SourceOfIncome update(SourceOfIncome obj) throws Exception, RemoteException;

    public SourceOfIncome findByFormNoPersonType(String formNo, String personType) throws Exception, RemoteException;

}
