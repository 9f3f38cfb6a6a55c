/*
 * Extends a department with its type and its employee list, and redefines equality so that two
 * departments match when their ids match. The id, name and dealer id come from the parent through
 * its getters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class DepartmentFull extends Department {

    /**
     * Тип отдела.
     */
    @SerializedName("departmentType")
    @NonNull
    private DepartmentType departmentType;

    /**
     * Массив сотрудников, работающих в отделе{@link EmployeeSearchItem}
     */
    @SerializedName("employees")
    @Nullable
    private List<EmployeeSearchItem> employees;

    @Nullable
    public List<EmployeeSearchItem> getEmployees() {
        return employees;
    }

    public void setEmployees(@Nullable List<EmployeeSearchItem> employees) {
        this.employees = employees;
    }

    /**
     * The NonNull annotation is not checked at runtime, so if the type was never set this getter
     * can still return null.
     */
    @NonNull
    public DepartmentType getDepartmentType() {
        return departmentType;
    }

    public void setDepartmentType(@NonNull DepartmentType departmentType) {
        this.departmentType = departmentType;
    }

    /**
     * Compares only the ids from the parent, so two instances with the same id but different
     * employees or types are equal, and two with null ids are equal too. Because it checks
     * getClass, a plain Department never equals a DepartmentFull.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DepartmentFull that = (DepartmentFull) o;

        return Objects.equals(getId(), that.getId());
    }

    /**
     * Hashes only the id so it stays consistent with equals; for a null id Objects.hash returns
     * 31, since it computes 31 * 1 + 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "DepartmentFull {" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                ", employees='" + getEmployees() + '\'' +
                ", departmentType='" + getDepartmentType() + '\'' +
                '}';
    }
}
