/*
 * Remote contract that inserts an Asset, returning an Asset, and retrieves one Asset by form
 * number.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Asset;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface AssetService extends Remote {

    public Asset insert(Asset asset) throws Exception, RemoteException;
    public Asset findByForm(String formNo) throws Exception, RemoteException;    
    
}
