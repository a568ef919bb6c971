/*
 * Remote lookup of one CustomerCashInfo by form number; this interface declares no write
 * operations.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.CustomerCashInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface CustomerCashInfoService extends Remote {

    public CustomerCashInfo findById(String formNo) throws Exception, RemoteException;

}
