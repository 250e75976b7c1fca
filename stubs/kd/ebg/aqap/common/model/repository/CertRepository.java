// Stand-in for the host's certificate repository: platform certificates kept in memory by bank version and config key.
package kd.ebg.aqap.common.model.repository;

import java.util.HashMap;
import java.util.Map;

import kd.ebg.aqap.common.model.CertInfo;

public class CertRepository {
    private final Map<String, CertInfo> certs = new HashMap<>();

    public void savePlateFormCert(String bankVersionId, String key, CertInfo certInfo) {
        certs.put(bankVersionId + "/" + key, certInfo);
    }

    public CertInfo findPlateFormCertByBankVersionIDAndBankConfigID(String bankVersionId, String key) {
        return certs.get(bankVersionId + "/" + key);
    }
}
