// Plain stand-in for the Unity Ads SCAR error interface that the library copy com.unity3d.scar.adapter.common.ErrorInfo implements.
package amazing.error;

public interface ErrorDescriptor {

    Object[] getErrorArguments();

    String getDomain();

    int getCode();

    Enum<?> getErrorCategory();
}
