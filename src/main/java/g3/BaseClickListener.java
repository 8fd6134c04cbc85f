package g3;

public interface BaseClickListener {
}
