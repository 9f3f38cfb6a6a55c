/*
 * Holds the user's dealer filter: two switches and two lists, where a list counts only while its
 * switch is on. Brands are kept free of duplicates through Brand.equals, services through their
 * id. copy makes new lists, so editing the copy's lists leaves the original unchanged. equals and
 * hashCode compare the lists as sets, brands by equals and services by id, so order and repeats do
 * not matter.
 */
package com.ralvadex.dm.lib.features.dealers.models;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.DealerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The dealers list filter the user sets: the brands and the dealer services asked for, each group
 * with its own switch. It is kept as JSON in the local storage, so it survives a restart.
 */
public class DealersFilter {
    private boolean brandFilterOn;
    private boolean serviceFilterOn;
    /**
     * Nothing in this class clears the lists when a switch goes off, so turning it on again brings
     * the old choice back.
     */
    private List<Brand> selectedBrands = new ArrayList<>();
    private List<DealerService> serviceServices = new ArrayList<>();

    public boolean isBrandFilterOn() {
        return brandFilterOn;
    }

    public void setBrandFilterOn(boolean brandFilterOn) {
        this.brandFilterOn = brandFilterOn;
    }

    public boolean isServiceFilterOn() {
        return serviceFilterOn;
    }

    public void setServiceFilterOn(boolean serviceFilterOn) {
        this.serviceFilterOn = serviceFilterOn;
    }

    /**
     * Returns the live list, not a copy; changes to it go straight into this filter.
     */
    public List<Brand> getSelectedBrands() {
        return selectedBrands;
    }

    public List<DealerService> getServiceServices() {
        return serviceServices;
    }

    public void addBrand(Brand brand) {
        // Duplicates are detected with Brand.equals, unlike services, which are compared by id.
        if (!selectedBrands.contains(brand)) {
            selectedBrands.add(brand);
        }
    }

    public void removeBrand(Brand brand) {
        selectedBrands.remove(brand);
    }

    /**
     * Services are matched by id: those read back from the storage are other instances.
     */
    public void addDealerServiceType(DealerService service) {
        if (indexOf(service) < 0) {
            serviceServices.add(service);
        }
    }

    public void removeDealerServiceType(DealerService service) {
        int index = indexOf(service);
        if (index >= 0) {
            serviceServices.remove(index);
        }
    }

    /**
     * True when a switched-on group narrows the list.
     */
    public boolean isFilled() {
        // For example, brandFilterOn true with no brands and serviceFilterOn false gives false.
        return (brandFilterOn && !selectedBrands.isEmpty()) || (serviceFilterOn && !serviceServices.isEmpty());
    }

    public DealersFilter copy() {
        DealersFilter copy = new DealersFilter();
        copy.brandFilterOn = brandFilterOn;
        copy.serviceFilterOn = serviceFilterOn;
        // The lists are new, but they share the same Brand and DealerService objects with the
        // original.
        copy.selectedBrands = new ArrayList<>(selectedBrands);
        copy.serviceServices = new ArrayList<>(serviceServices);
        return copy;
    }

    private int indexOf(DealerService service) {
        for (int i = 0; i < serviceServices.size(); i++) {
            // Objects.equals lets two services with null ids match each other.
            if (Objects.equals(serviceServices.get(i).getId(), service.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Collects the service ids so that equals compares services by id, the same way indexOf does.
     */
    private List<String> serviceIds() {
        List<String> ids = new ArrayList<>();
        for (DealerService service : serviceServices) {
            ids.add(service.getId());
        }
        return ids;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DealersFilter)) return false;
        DealersFilter that = (DealersFilter) o;
        return brandFilterOn == that.brandFilterOn
                && serviceFilterOn == that.serviceFilterOn
                && new java.util.HashSet<>(selectedBrands).equals(new java.util.HashSet<>(that.selectedBrands))
                && new java.util.HashSet<>(serviceIds()).equals(new java.util.HashSet<>(that.serviceIds()));
    }

    @Override
    public int hashCode() {
        // Built from the same switches and sets as equals, so equal filters always get equal
        // hashes.
        return Objects.hash(brandFilterOn, serviceFilterOn, new java.util.HashSet<>(selectedBrands), new java.util.HashSet<>(serviceIds()));
    }
}
