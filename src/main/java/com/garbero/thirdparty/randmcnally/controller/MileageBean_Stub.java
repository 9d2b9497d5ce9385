/*
 * Client-side proxy for the Mileage interface: getMileage forwards each request through the
 * RemoteRef given at construction and returns the remote result, using a Method looked up once at
 * class load.
 */
package com.garbero.thirdparty.randmcnally.controller;

import com.garbero.thirdparty.randmcnally.Mileage;
import com.garbero.thirdparty.randmcnally.MileageException;
import com.garbero.thirdparty.randmcnally.MileageRequest;
import com.garbero.thirdparty.randmcnally.MileageResult;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class MileageBean_Stub extends RemoteStub implements Mileage, Remote
{
    private static final long serialVersionUID = 2L;
    
    private static Method $method_getMileage_0;
    
    static 
    {
        try 
        {
            // If the interface lacks this method, the class cannot load and fails with an error.
            $method_getMileage_0 = Mileage.class.getMethod("getMileage", new Class[]{MileageRequest.class});
        }
        catch (NoSuchMethodException e) 
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    public MileageBean_Stub(RemoteRef ref)
    {
        super(ref);
    }
    
    public MileageResult getMileage(MileageRequest request) 
        throws MileageException, RemoteException
    {
        try 
        {
            return (MileageResult) ref.invoke(this, $method_getMileage_0, new Object[] {request}, 2706209314991240869L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (MileageException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            // Any other checked exception is wrapped, and UnexpectedException is itself a
            // RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
