package listeners;

public interface NewBlogsListener {
}
