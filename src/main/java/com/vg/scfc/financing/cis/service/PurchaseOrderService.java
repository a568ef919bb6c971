/*
 * Remote contract for PurchaseOrder records looked up by transaction number; insert and update
 * return a PurchaseOrder rather than a boolean.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.PurchaseOrder;

import java.rmi.Remote;
import java.rmi.RemoteException;

//Purchase Order
public interface PurchaseOrderService extends Remote {

    public PurchaseOrder insert(PurchaseOrder obj) throws Exception, RemoteException;

    public PurchaseOrder update(PurchaseOrder obj) throws Exception, RemoteException;

    public PurchaseOrder findByTransNo(String transNo) throws Exception, RemoteException;

}
