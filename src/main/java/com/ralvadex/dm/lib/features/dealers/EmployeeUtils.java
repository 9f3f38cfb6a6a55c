package com.ralvadex.dm.lib.features.dealers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.EmployeeSearchItem;

import java.util.List;

/**
 * Finds an employee of a dealer. Rx streams carry no null, so "no employee" is the NULL item.
 */
public class EmployeeUtils {
    public static final EmployeeSearchItem NULL = new EmployeeSearchItem();

    private EmployeeUtils() {
    }

    /**
     * The employee with this id in a department of the given type, else NULL.
     */
    @NonNull
    public static EmployeeSearchItem findEmployee(@Nullable List<DepartmentFull> departments,
                                                  DepartmentType type, @Nullable String employeeId) {
        if (departments == null || employeeId == null) {
            return NULL;
        }
        for (DepartmentFull department : departments) {
            if (department.getDepartmentType() != type || department.getEmployees() == null) {
                continue;
            }
            for (EmployeeSearchItem employee : department.getEmployees()) {
                if (employeeId.equals(employee.getId())) {
                    return employee;
                }
            }
        }
        return NULL;
    }

    public static boolean isNULL(@Nullable EmployeeSearchItem employee) {
        return employee == null || employee == NULL;
    }
}
