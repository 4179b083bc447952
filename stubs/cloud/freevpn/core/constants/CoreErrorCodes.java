// Stand-in for the VPN engine's error codes.
package cloud.freevpn.core.constants;

public class CoreErrorCodes {
    public static final int NO_ERROR = 0;
    public static final int ERROR_CONNECTION_TIMEOUT = 1;
    public static final int ERROR_TIMEOUT = 2;
    public static final int ERROR_PROCESS_EXIT = 3;
    public static final int ERROR_REBOOT_REQUIRED = 4;
    public static final int ERROR_DEVICE_REBOOT_REQUIRED = 5;
    public static final int ERROR_NOT_SUPPORTED = 6;
}
