// Stand-in for the host's encrypted certificate content; this stand-in keeps it plain.
package kd.ebg.egf.common.framework.security.manage;

public class CipherInfo {
    private final byte[] fileBytes;
    private final String cipherVersion;

    public CipherInfo(byte[] fileBytes, String cipherVersion) {
        this.fileBytes = fileBytes;
        this.cipherVersion = cipherVersion;
    }

    public byte[] getFileBytes() {
        return fileBytes;
    }

    public String getCipherVersion() {
        return cipherVersion;
    }
}
