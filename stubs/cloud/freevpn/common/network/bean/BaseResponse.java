// Stand-in for the VPN framework's response base: the result code.
package cloud.freevpn.common.network.bean;

public class BaseResponse {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
