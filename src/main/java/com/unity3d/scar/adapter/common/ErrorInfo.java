/*
 * Carries an error category, a description and format arguments fixed at construction, and exposes
 * them through ErrorDescriptor. The domain is always null and the code always -1, so callers can
 * rely only on category, description and arguments.
 */
package com.unity3d.scar.adapter.common;

import amazing.error.ErrorDescriptor;

public class ErrorInfo implements ErrorDescriptor {
    private Enum _errorCategory;
    protected String _description;
    protected Object[] _errorArguments;
    /**
     * With no trailing arguments the varargs parameter is an empty array, not null.
     */
    public ErrorInfo(Enum<?> errorCategory, String description, Object... errorArguments){
        _errorCategory =errorCategory;
        _description=description;
        _errorArguments=errorArguments;
    }
    public String getDescription(){
        return _description;
    }

    @Override
    public Object[] getErrorArguments() {
        return _errorArguments;
    }

    @Override
    public String getDomain() {
        return null;
    }

    @Override
    public int getCode() {
        return -1;
    }

    @Override
    public Enum<?> getErrorCategory() {
        return _errorCategory;
    }


}
