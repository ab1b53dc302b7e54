// Stand-in for Firebase encoders' FieldDescriptor (a = name), used only by unreachable lib-internal code (app/core/JsonValueWriter).
package y2;

public class c_2 {
    public String a;
}
