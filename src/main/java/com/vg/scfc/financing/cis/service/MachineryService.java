/*
 * Remote contract for Machinery under an asset number: insert takes the asset number beside the
 * Machinery, update takes only the Machinery, and both return a Machinery.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Machinery;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface MachineryService extends Remote {

    public Machinery insert(String assetNo, Machinery machinery) throws Exception, RemoteException;
    public Machinery update(Machinery machinery) throws Exception, RemoteException;
    public List<Machinery> findByAsset(String assetNo) throws Exception, RemoteException;
}
