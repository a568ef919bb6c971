/*
 * Remote read of TransactionForm records: a list for a client number, or one for a form number
 * through findByformNo, spelled with a lowercase f.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.TransactionForm;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface TransactionFormService extends Remote {

    public List<TransactionForm> findByClientNo(String clientNo) throws Exception, RemoteException;
    public TransactionForm findByformNo(String formNo) throws Exception, RemoteException;
    
}
