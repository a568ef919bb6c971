/*
 * Remote contract for PersonalInfo: findByFormType returns a single record by form number and
 * person type, findByFormNo returns a list per form, and insert and update return a PersonalInfo.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.PersonalInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

//Personal Info
public interface PersonalInfoService extends Remote {

    public PersonalInfo findByFormType(String formNo, String personType) throws Exception, RemoteException;

    public List<PersonalInfo> findByFormNo(String formNo) throws Exception, RemoteException;

    public PersonalInfo insert(PersonalInfo obj) throws Exception, RemoteException;

    public PersonalInfo update(PersonalInfo obj) throws Exception, RemoteException;

}
