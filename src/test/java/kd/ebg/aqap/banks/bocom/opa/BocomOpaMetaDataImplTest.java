/*
 * Checks the plug-in metadata without any bank. It checks the exact keys and order of the login
 * entries once baseConfigInit has run, and the order of the property items and of the detail
 * unique rule's keys.
 */
package kd.ebg.aqap.banks.bocom.opa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

import org.junit.jupiter.api.Test;

class BocomOpaMetaDataImplTest {
    private final BocomOpaMetaDataImpl meta = new BocomOpaMetaDataImpl();

    @Test
    void loginEntriesDropPgpAndEndWithTheTestServerDate() {
        // The login entries are read only after baseConfigInit. The other test reads properties
        // and the unique rule with no such call.
        meta.baseConfigInit();
        List<BankLoginConfig> entries = meta.getBankLoginConfig();
        assertEquals(Arrays.asList("ip", "exchangePort", "exchangeProtocol", "exchangeUri", "testServerDate"),
                entries.stream().map(BankLoginConfig::getKey).collect(Collectors.toList()));
        // The fifth entry, testServerDate, takes yyyyMMdd text.
        assertEquals("yyyyMMdd", entries.get(4).getFormat());
    }

    @Test
    void propertyItemsAndDetailUniqueRuleKeepTheirOrder() {
        assertEquals(Arrays.asList("app_id", "plfm_bsn_id", "ot_trans"), meta.getPropertyConfig().getAllPropertyConfigItems()
                .stream().map(PropertyConfigItem::getKey).collect(Collectors.toList()));
        // The key order is compared through a copied list, so the map must keep its insertion
        // order.
        assertEquals(Arrays.asList("accNo", "transDate", "detailSequence", "flowSequence"),
                new ArrayList<>(meta.getDetailUniqueRule().keySet()));
    }
}
