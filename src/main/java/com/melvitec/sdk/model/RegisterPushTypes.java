/*
 * Wraps a list of PushType entries under the JSON key "registers", stored by reference as given to
 * the constructor or setter; toString embeds the list's own rendering, so an empty list prints
 * registers='[]'.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RegisterPushTypes implements Serializable {
    @SerializedName("registers")
    @NonNull
    private List<PushType> registers;

    public RegisterPushTypes() {
    }

    public RegisterPushTypes(@NonNull List<PushType> registers) {
        this.registers = registers;
    }

    @NonNull
    public List<PushType> getRegisters() {
        return registers;
    }

    public void setRegisters(@NonNull List<PushType> registers) {
        this.registers = registers;
    }

    @Override
    public String toString() {
        return "RegisterPushTypes {" +
                "registers='" + getRegisters() + '\'' +
                '}';
    }
}
