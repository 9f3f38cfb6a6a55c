/*
 * Holds the "dealers" section of the feature configuration and exposes typed toggles for its news,
 * services, shop and contacts subsections. Instances come from create: with JSON, the
 * FeatureToggle parent builds the sections and init swaps in a typed toggle for each known title;
 * without JSON, init installs the four defaults as the section list. Each constructor must call
 * init after super, because init reads the sections the parent set up. The field initializers run
 * after super returns but before init, so every getter has a default from create(null) even when
 * the JSON lacks that subsection.
 */
package com.ralvadex.dm.lib.features.dealers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.config.DealerContactFeatureToggle;
import com.ralvadex.dm.lib.commons.config.FeatureToggle;
import com.ralvadex.dm.lib.commons.config.NewsFeatureToggle;
import com.ralvadex.dm.lib.commons.config.ServicesFeatureToggle;
import com.ralvadex.dm.lib.commons.config.ShopFeatureToggle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DealersFeatureToggle extends FeatureToggle {

    /**
     * These strings are section titles; init matches only NEWS, SERVICES, SHOP and CONTACTS
     * against them.
     */
    public static final String TITLE             = "dealers";
    public static final String NEWS              = "news";
    public static final String SERVICES          = "services";
    public static final String CONTACTS          = "contacts";
    public static final String SHOP              = "shop";
    public static final String USED              = "used";
    public static final String NEW               = "new";
    public static final String CARS              = "cars";
    public static final String REPAIR            = "repair";
    public static final String MAINTENANCE       = "maintenance";
    public static final String TEST_DRIVE        = "testDrive";
    public static final String LOAN              = "loan";
    public static final String INSURANCE         = "insurance";
    public static final String SPARE_PARTS       = "spareParts";
    public static final String ACCESSORIES       = "accessories";
    public static final String REQUESTS          = "requests";
    public static final String EMPLOYEES         = "employees";
    public static final String CALLBACK          = "callback";
    public static final String CHAT              = "chat";

    DealersFeatureToggle(){
        super(TITLE, false);

        init();
    }

    private DealersFeatureToggle(@NonNull JSONObject data){
        super(data, TITLE);

        init();
    }

    /**
     * Defaults for subsections not found in the configuration; init replaces only those whose
     * title it finds.
     */
    private NewsFeatureToggle               newsFeatureToggle               = NewsFeatureToggle.create(null);
    private ServicesFeatureToggle           servicesFeatureToggle           = ServicesFeatureToggle.create(null);
    private ShopFeatureToggle               shopFeatureToggle               = ShopFeatureToggle.create(null);
    private DealerContactFeatureToggle      contactFeatureToggle            = DealerContactFeatureToggle.create(null);

    private void init(){
        // Sections exist only when the parent parsed them from JSON; with no JSON this list is
        // null and the else branch builds it.
        if (getSections() != null){
            for (FeatureToggle toggle : getSections()){
                // Titles not handled here are left alone in the section list, and if a title
                // occurs twice the later section's toggle wins.
                switch (toggle.getTitle()) {
                    case NEWS:
                        newsFeatureToggle = NewsFeatureToggle.create(toggle);
                        break;
                    case SERVICES:
                        servicesFeatureToggle = ServicesFeatureToggle.create(toggle);
                        break;
                    case SHOP:
                        shopFeatureToggle = ShopFeatureToggle.create(toggle);
                        break;
                    case CONTACTS:
                        contactFeatureToggle = DealerContactFeatureToggle.create(toggle);
                        break;
                }
            }
        }else{
            // The defaults become the section list in this order: news, services, contacts, shop,
            // so later getSections calls see a non-null list.
            List<FeatureToggle> sections = new ArrayList<>();
            sections.add(newsFeatureToggle);
            sections.add(servicesFeatureToggle);
            sections.add(contactFeatureToggle);
            sections.add(shopFeatureToggle);

            setSections(sections);
        }
    }

    /**
     * A null JSON object gives a toggle built entirely from defaults rather than an error.
     */
    public static DealersFeatureToggle create(@Nullable JSONObject data){
        if (data != null){
            return new DealersFeatureToggle(data);
        }else{
            return new DealersFeatureToggle();
        }
    }

    public NewsFeatureToggle getNewsFeatureToggle() {
        return newsFeatureToggle;
    }

    public ServicesFeatureToggle getServicesFeatureToggle() {
        return servicesFeatureToggle;
    }

    public ShopFeatureToggle getShopFeatureToggle() {
        return shopFeatureToggle;
    }

    public DealerContactFeatureToggle getContactsFeature() {
        return contactFeatureToggle;
    }
}
