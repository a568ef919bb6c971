/*
 * Remote contract for Appliance records tied to an asset number: insert takes the asset number
 * beside the Appliance, update takes only the Appliance, and both return an Appliance.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Appliance;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface ApplianceService extends Remote {

    public Appliance insert(String assetNo, Appliance appliance) throws Exception, RemoteException;
    public Appliance update(Appliance appliance) throws Exception, RemoteException;
    
    public List<Appliance> findByAsset(String assetNo) throws Exception, RemoteException;
    
}
