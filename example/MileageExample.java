/*
 * Looks up the remote Mileage service in an RMI registry, builds a mileage request that asks for
 * per-point details from the command-line points, and prints the request and then either the
 * result or the service's error message.
 */
import com.garbero.thirdparty.randmcnally.CityStatePoint;
import com.garbero.thirdparty.randmcnally.Mileage;
import com.garbero.thirdparty.randmcnally.MileageException;
import com.garbero.thirdparty.randmcnally.MileageRequest;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * Asks the mileage service at -Dhost (localhost) and -Dport (1099) for the route given as
 * "City,ST" or "City,ST,ZIP" arguments.
 */
public class MileageExample {
    public static void main(String[] args) throws Exception {
        // Host and port come from system properties, falling back to localhost and the standard
        // registry port 1099.
        Registry registry = LocateRegistry.getRegistry(System.getProperty("host", "localhost"),
                                                       Integer.getInteger("port", Registry.REGISTRY_PORT));
        Mileage mileage = (Mileage)registry.lookup(Mileage.JNDI_SERVER_NAME);

        MileageRequest request = new MileageRequest(MileageRequest.REQUEST_TYPE_MILEAGE, true);
        for (int i = 0; i < args.length; i++) {
            String[] p = args[i].split(",");
            // "Austin,TX,78701" gives city Austin, state TX and ZIP 78701, and a part that is left
            // out becomes null; an argument with no comma has no p[1] and throws.
            request.addRoutePoint(new CityStatePoint(p[0], p[1], (p.length > 2) ? p[2] : null));
        }
        System.out.println(request);
        try {
            // Only MileageException is caught, and only its message is printed; any other failure
            // leaves main.
            System.out.println(mileage.getMileage(request));
        } catch (MileageException e) {
            System.out.println(e.getMessage());
        }
    }
}
