// Stand-in for TerraBlender's TerraBlenderApi: the terrablender entrypoint.
package terrablender.api;

public interface TerraBlenderApi {
    default void onTerraBlenderInitialized() {
    }
}
