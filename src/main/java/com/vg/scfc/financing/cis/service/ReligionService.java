/*
 * Remote read of the Religion list through findAll; no write operations are declared.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Religion;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface ReligionService extends Remote {

    public List<Religion> findAll() throws Exception, RemoteException;

}
