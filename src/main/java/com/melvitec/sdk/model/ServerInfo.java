package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response with information about server
 */
public class ServerInfo implements Serializable {

    /**
     * The annotations fix the JSON keys. A Java field can be renamed without changing what the
     * server must send.
     */
    @SerializedName("product")
    @NonNull
    private String product;
    @SerializedName("version")
    @NonNull
    private String version;
    /**
     * The list is held by reference, so edits made through getProtocols change this object.
     */
    @SerializedName("protocols")
    @NonNull
    private List<ProtocolInfo> protocols;

    /**
     * Needed by Gson. Fields stay null when their keys are absent, whatever the annotations say.
     */
    public ServerInfo() {
    }

    public ServerInfo(@NonNull String product, @NonNull String version, @NonNull List<ProtocolInfo> protocols) {
        this.product = product;
        this.version = version;
        this.protocols = protocols;
    }

    /**
     * Product identifier
     *
     * @return The product
     */
    @NonNull
    public String getProduct() {
        return product;
    }

    /**
     * Product identifier
     *
     * @param product The product
     */
    public void setProduct(@NonNull String product) {
        this.product = product;
    }

    /**
     * Server version
     *
     * @return The version
     */
    @NonNull
    public String getVersion() {
        return version;
    }

    /**
     * Server version
     *
     * @param version The version
     */
    public void setVersion(@NonNull String version) {
        this.version = version;
    }

    /**
     * Array of supported protocols
     *
     * @return The protocols
     */
    @NonNull
    public List<ProtocolInfo> getProtocols() {
        return protocols;
    }

    /**
     * Array of supported protocols
     *
     * @param protocols The protocols
     */
    public void setProtocols(@NonNull List<ProtocolInfo> protocols) {
        this.protocols = protocols;
    }

    @Override
    public String toString() {
        return "ServerInfo {"
                + "product='" + getProduct()
                + "', version='" + getVersion()
                + "', protocols='" + getProtocols()
                + "'}";
    }
}
