/*
 * Remote read-only lookup of ExpenditureType entries, either one by int id or the list through
 * getAll.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.ExpenditureType;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface ExpenditureTypeService extends Remote {

    public ExpenditureType findById(int id) throws Exception, RemoteException;
    public List<ExpenditureType> getAll() throws Exception, RemoteException;

}
