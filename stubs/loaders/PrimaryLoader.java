// Stand-in for a library registry value, used only by the never-called MultiCallback.dspatch.
package loaders;

public class PrimaryLoader {}
