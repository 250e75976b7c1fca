// Stand-in for the host's stored certificate record.
package kd.ebg.aqap.common.model;

public class CertInfo {
    private final byte[] fileContent;
    private final String customID;
    private final String certID;

    public CertInfo(byte[] fileContent, String customID, String certID) {
        this.fileContent = fileContent;
        this.customID = customID;
        this.certID = certID;
    }

    public byte[] getFileContent() {
        return fileContent;
    }

    public String getCustomID() {
        return customID;
    }

    public String getCertID() {
        return certID;
    }
}
