// Stand-in for the VPN framework's slide menu types.
package cloud.freevpn.compat.moremenu;

public enum SlideMenuType { TYPE0 }
