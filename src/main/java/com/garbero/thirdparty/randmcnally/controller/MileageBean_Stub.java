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
    
    // lazily resolved class references used to look up the remote method
    static Class mileageClass;

    static Class mileageRequestClass;
    
    /**
     * This runs once at class load. If Mileage has no getMileage(MileageRequest), loading fails
     * with NoSuchMethodError.
     */
    static 
    {
        try 
        {
            $method_getMileage_0 = (mileageClass == null 
                 ? (mileageClass = loadClass("com.garbero.thirdparty.randmcnally.Mileage")) 
                 : mileageClass).getMethod("getMileage", new Class[]{mileageRequestClass == null 
                 ? (mileageRequestClass = loadClass("com.garbero.thirdparty.randmcnally.MileageRequest")) 
                 : mileageRequestClass});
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
    
    /**
     * Failures become an Error because the static initializer cannot throw checked exceptions.
     */
    static Class loadClass(String name)
    {
        try 
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) 
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public MileageResult getMileage(MileageRequest request) 
        throws MileageException, RemoteException
    {
        try 
        {
            // The long value tells the remote side which method is being called, so it must match
            // what the server expects for getMileage(MileageRequest).
            Object result = ref.invoke(this, $method_getMileage_0, new Object[] {request}, 2706209314991240869L);
            return ((MileageResult) result);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
