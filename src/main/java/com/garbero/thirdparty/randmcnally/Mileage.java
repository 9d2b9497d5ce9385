/*
 * Remote RMI interface for a mileage service: one call sends a MileageRequest and returns a
 * MileageResult, or throws MileageException.
 */
package com.garbero.thirdparty.randmcnally;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Mileage extends Remote {
    public static final String JNDI_SERVER_NAME = "/RandMcNally/MileageServer5";
    
    public MileageResult getMileage(MileageRequest request)
                            throws RemoteException, MileageException;
}
