package com.melvitec.sdk.model;

import java.io.Serializable;

public class LoyaltyProgramCardParams implements Serializable {

    public LoyaltyProgramCardParams() {
    }
}
