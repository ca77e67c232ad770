#!/usr/bin/env bash
# Starts the example after "mvn -B package": the mod loaded as the game would, with the mixins woven,
# reading commands from the file named as the argument, else from standard input.
here="$(cd "$(dirname "$0")" && pwd)"
exec java -javaagent:"$here/stubs/target/stubs.jar=floweringbotany.mixins.json" \
    -cp "$here/example/target/classes:$(cat "$here/example/target/classpath.txt")" fr.cynolin.floweringbotany.example.Example "$@"
