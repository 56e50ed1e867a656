package app.lifecycle;

/**
 * What a view model attaches its repository's callbacks to (BaseViewModel.setListener,
 * BaseRepository.onAttach). BaseRepository is one.
 */
public interface LifecycleBinder {
}
