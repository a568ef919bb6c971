/*
 * Remote contract for Vehicle records under an asset number: insert takes the asset number beside
 * the Vehicle, update takes only the Vehicle, and both return a Vehicle.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Vehicle;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface VehicleService extends Remote {

    public Vehicle insert(String assetNo,Vehicle vehicle) throws Exception, RemoteException;
    public Vehicle update(Vehicle vehicle) throws Exception, RemoteException;
    public List<Vehicle> findByAsset(String assetNo) throws Exception, RemoteException;

}
