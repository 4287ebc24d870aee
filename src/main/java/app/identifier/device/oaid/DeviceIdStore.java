package app.identifier.device.oaid;

/**
 * The device ids read once per process: IMEI and OAID (null until read).
 */
public final class DeviceIdStore {

    public static String imei;

    /**
     * Null until set. OaidCallback only ever stores a non-empty value here.
     */
    public static String oaid;

    private DeviceIdStore() {}
}
