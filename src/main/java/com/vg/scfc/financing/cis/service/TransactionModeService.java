/*
 * Remote read of TransactionMode entries, one by int id through findByID or the list through
 * findAll.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.TransactionMode;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface TransactionModeService extends Remote {

    public TransactionMode findByID(int id) throws Exception, RemoteException;

    public List<TransactionMode> findAll() throws Exception, RemoteException;

}
