package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.a;

public interface GpsTrackerService {

    /**
     * Sends the device's position to the API; true when the server accepted it.
     */
    boolean sendPosition(double latitude, double longitude);

}
